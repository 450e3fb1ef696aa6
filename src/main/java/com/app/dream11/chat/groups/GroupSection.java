/*
 * Holds one titled, typed section of bottom-sheet item view models.
 */
package com.app.dream11.chat.groups;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GroupSection {
    private final ArrayList<GroupBottomSheetItemVM> list;
    private final int sectionType;
    private final String title;

    public GroupSection(int i, String str, ArrayList<GroupBottomSheetItemVM> arrayList) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.sectionType = i;
        this.title = str;
        this.list = arrayList;
    }

    public final ArrayList<GroupBottomSheetItemVM> getList() {
        return this.list;
    }

    public final int getSectionType() {
        return this.sectionType;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality looks only at sectionType: two sections of type 2 are equal even with different
        // titles and lists, so lookups such as indexOf or contains match a section by its type
        // alone.
        return obj instanceof GroupSection && ((GroupSection) obj).sectionType == this.sectionType;
    }
}
