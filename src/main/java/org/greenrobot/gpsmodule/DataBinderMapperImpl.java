/*
 * Acts as the data-binding mapper for a package with no layouts of its own. Its lookup maps are
 * empty, so getDataBinder always returns null and getLayoutId always returns 0. The work is done
 * through collectDependencies, which lists two other mappers for the runtime to consult: the
 * base-adapters mapper and the image-picker package's mapper.
 */
package org.greenrobot.gpsmodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray  layoutIdMap = new SparseIntArray(0);

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Adds the image-picker mapper, so that package's layout bindings can be resolved through
        // this module.
        result.add(new org.greenrobot.imagepicker.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An absent key reads as 0 and this map holds no keys, so the tag check is skipped and
        // null is returned.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards views[0] below, so a null or empty array returns null rather than throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null?0:tmpVal.intValue();
    }

    private static abstract class LayoutTagLookup {
        static final HashMap tagToLayoutId = new HashMap(0);

    }
}
