/*
 * Data-binding mapper with no layouts of its own: layoutIds is empty, and a() returns a one-item
 * list holding the base-adapters DataBinderMapperImpl.
 */
package org.greenrobot.update_data;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends l4.a_2 {

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List a() {
        ArrayList<l4.a_2> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
