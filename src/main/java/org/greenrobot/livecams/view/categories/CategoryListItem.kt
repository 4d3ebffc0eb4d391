/*
 * Row kinds for the categories list: one category, or the shared ad slot.
 */
package org.greenrobot.livecams.view.categories

sealed class CategoryListItem {

    data class Category(val category: app.api.CategoryKey) : CategoryListItem() {

    }

    object AdItem : CategoryListItem() {

    }
}
