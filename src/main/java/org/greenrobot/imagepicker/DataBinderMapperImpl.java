/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for ten image-picker layouts, and maps each layout's tag string back to its resource id.
 * getDataBinder translates the resource id to a small local index through layoutIdMap, then checks
 * the root view's tag against the expected "layout/<name>_0" string before constructing the
 * binding class. getLayoutId does the reverse lookup through a holder class keyed by those same
 * tag strings.
 */
package org.greenrobot.imagepicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.MnIpActivityImagePickerBinding;
import bindings.MnIpActivityZoomOutBinding;
import bindings.MnIpItemAlbumBinding;
import bindings.MnIpItemGalleryCameraBinding;
import bindings.MnIpItemGalleryMediaBinding;
import bindings.MnIpItemSelectedMediaBinding;
import bindings.MnIpLayoutDoneButtonBinding;
import bindings.MnIpLayoutImagePickerContentBinding;
import bindings.MnIpLayoutScrollerBinding;
import bindings.MnIpLayoutSelectedAlbumDropDownBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local LAYOUT_* indexes below
    private static final SparseIntArray  layoutIdMap = new SparseIntArray(10);
    /**
     * Indexes start at 1 because layoutIdMap reports 0 for an unknown resource id, and the switch
     * in getDataBinder dispatches on these constants.
     */
    private static final int 			LAYOUT_MNIPACTIVITYIMAGEPICKER = 1;
    private static final int 				LAYOUT_MNIPACTIVITYZOOMOUT = 2;
    private static final int 				LAYOUT_MNIPITEMALBUM = 3;
    private static final int 				LAYOUT_MNIPITEMGALLERYCAMERA = 4;
    private static final int 				LAYOUT_MNIPITEMGALLERYMEDIA = 5;
    private static final int 				LAYOUT_MNIPITEMSELECTEDMEDIA = 6;
    private static final int 				LAYOUT_MNIPLAYOUTDONEBUTTON = 7;
    private static final int 				LAYOUT_MNIPLAYOUTIMAGEPICKERCONTENT = 8;
    private static final int 				LAYOUT_MNIPLAYOUTSCROLLER = 9;
    private static final int 				LAYOUT_MNIPLAYOUTSELECTEDALBUMDROPDOWN = 10;

    static {
        // Each literal repeats the LAYOUT_* constant of the same layout; changing one without the
        // other sends that layout to the wrong case, or to none, in which case getDataBinder
        // returns null.
        layoutIdMap.put(LayoutIds.mn_ip_activity_image_picker, 1);
        layoutIdMap.put(LayoutIds.mn_ip_activity_zoom_out, 2);
        layoutIdMap.put(LayoutIds.mn_ip_item_album, 3);
        layoutIdMap.put(LayoutIds.mn_ip_item_gallery_camera, 4);
        layoutIdMap.put(LayoutIds.mn_ip_item_gallery_media, 5);
        layoutIdMap.put(LayoutIds.mn_ip_item_selected_media, 6);
        layoutIdMap.put(LayoutIds.mn_ip_layout_done_button, 7);
        layoutIdMap.put(LayoutIds.mn_ip_layout_image_picker_content, 8);
        layoutIdMap.put(LayoutIds.mn_ip_layout_scroller, 9);
        layoutIdMap.put(LayoutIds.mn_ip_layout_selected_album_drop_down, 10);
    }

    @Override
    public List collectDependencies() {
        // Lists the base-adapters mapper for the runtime to consult alongside this one.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: passing LayoutIds.mn_ip_item_album gives 3, which reaches case
        // LAYOUT_MNIPITEMALBUM. A resource id outside these ten gives 0, skips every check and
        // returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view inflated for one of these layouts must carry a tag; a null tag fails here
            // before any case is tried.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            Object result;
            switch(localizedLayoutId) {
                case LAYOUT_MNIPACTIVITYIMAGEPICKER:
                    // The tag must equal this exact string, suffix included. Calling equals on the
                    // literal also copes with a tag that is not a String, which just fails the
                    // match.
                    if("layout/mn_ip_activity_image_picker_0".equals(tag)) {
                        result = new MnIpActivityImagePickerBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    // Reached when the resource id is known but the tag names something else, such
                    // as another layout's tag. The message carries the received tag.
                    throw new IllegalArgumentException("The tag for mn_ip_activity_image_picker is invalid. Received: " + tag);
                case LAYOUT_MNIPACTIVITYZOOMOUT:
                    if("layout/mn_ip_activity_zoom_out_0".equals(tag)) {
                        result = new MnIpActivityZoomOutBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_activity_zoom_out is invalid. Received: " + tag);
                case LAYOUT_MNIPITEMALBUM:
                    if("layout/mn_ip_item_album_0".equals(tag)) {
                        result = new MnIpItemAlbumBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_item_album is invalid. Received: " + tag);
                case LAYOUT_MNIPITEMGALLERYCAMERA:
                    if("layout/mn_ip_item_gallery_camera_0".equals(tag)) {
                        result = new MnIpItemGalleryCameraBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_item_gallery_camera is invalid. Received: " + tag);
                case LAYOUT_MNIPITEMGALLERYMEDIA:
                    if("layout/mn_ip_item_gallery_media_0".equals(tag)) {
                        result = new MnIpItemGalleryMediaBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_item_gallery_media is invalid. Received: " + tag);
                case LAYOUT_MNIPITEMSELECTEDMEDIA:
                    if("layout/mn_ip_item_selected_media_0".equals(tag)) {
                        result = new MnIpItemSelectedMediaBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_item_selected_media is invalid. Received: " + tag);
                case LAYOUT_MNIPLAYOUTDONEBUTTON:
                    if("layout/mn_ip_layout_done_button_0".equals(tag)) {
                        result = new MnIpLayoutDoneButtonBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_layout_done_button is invalid. Received: " + tag);
                case LAYOUT_MNIPLAYOUTIMAGEPICKERCONTENT:
                    if("layout/mn_ip_layout_image_picker_content_0".equals(tag)) {
                        result = new MnIpLayoutImagePickerContentBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_layout_image_picker_content is invalid. Received: " + tag);
                case LAYOUT_MNIPLAYOUTSCROLLER:
                    if("layout/mn_ip_layout_scroller_0".equals(tag)) {
                        result = new MnIpLayoutScrollerBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_layout_scroller is invalid. Received: " + tag);
                case LAYOUT_MNIPLAYOUTSELECTEDALBUMDROPDOWN:
                    if("layout/mn_ip_layout_selected_album_drop_down_0".equals(tag)) {
                        result = new MnIpLayoutSelectedAlbumDropDownBinding(bindingComponent, view);
                        return (ViewDataBinding)result;
                    }

                    throw new IllegalArgumentException("The tag for mn_ip_layout_selected_album_drop_down is invalid. Received: " + tag);
            }
        }

        // Reached only for resource ids absent from layoutIdMap, since every mapped index either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guarded before views[0] is read, so a null or empty array returns null.
        if(views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and this overload constructs no binding, so a
            // known id with a tagged first view still ends with null.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unrecognised tag.
        if(tag == null) {
            return 0;
        }
        // The raw HashMap needs this cast; an unknown tag gives null, which is reported as 0.
        Integer tmpVal = (Integer) LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null?0:tmpVal.intValue();
    }

    /**
     * The JVM runs this holder's static initialiser on first access, so the tag map is built only
     * when getLayoutId first reads it.
     */
    private static abstract class LayoutTagLookup {
        static final HashMap tagToLayoutId;

        static {
            // The keys are the tag strings getDataBinder accepts, so this lookup undoes that
            // check: "layout/mn_ip_item_album_0" yields LayoutIds.mn_ip_item_album.
            HashMap tmp = new HashMap(10);
            tmp.put("layout/mn_ip_activity_image_picker_0", LayoutIds.mn_ip_activity_image_picker);
            tmp.put("layout/mn_ip_activity_zoom_out_0", LayoutIds.mn_ip_activity_zoom_out);
            tmp.put("layout/mn_ip_item_album_0", LayoutIds.mn_ip_item_album);
            tmp.put("layout/mn_ip_item_gallery_camera_0", LayoutIds.mn_ip_item_gallery_camera);
            tmp.put("layout/mn_ip_item_gallery_media_0", LayoutIds.mn_ip_item_gallery_media);
            tmp.put("layout/mn_ip_item_selected_media_0", LayoutIds.mn_ip_item_selected_media);
            tmp.put("layout/mn_ip_layout_done_button_0", LayoutIds.mn_ip_layout_done_button);
            tmp.put("layout/mn_ip_layout_image_picker_content_0", LayoutIds.mn_ip_layout_image_picker_content);
            tmp.put("layout/mn_ip_layout_scroller_0", LayoutIds.mn_ip_layout_scroller);
            tmp.put("layout/mn_ip_layout_selected_album_drop_down_0", LayoutIds.mn_ip_layout_selected_album_drop_down);
            tagToLayoutId = tmp;
        }
    }
}
