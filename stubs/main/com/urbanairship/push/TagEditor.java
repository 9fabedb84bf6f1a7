/*
 * Stand-in for the push SDK's tag editor: collects tags and adds them to the PushManager's set on
 * apply().
 */
package com.urbanairship.push;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagEditor {

    private final PushManager pushManager;
    private final Set<String> added = new LinkedHashSet<>();

    TagEditor(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    /**
     * Adds a tag; a null or blank tag is ignored.
     */
    public TagEditor addTag(String tag) {
        if (tag != null && !tag.trim().isEmpty()) {
            added.add(tag.trim());
        }
        return this;
    }

    public void apply() {
        pushManager.applyTags(added);
    }
}
