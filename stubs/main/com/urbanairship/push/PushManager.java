/*
 * Stand-in for the push SDK's PushManager. No push service is reached: enabling channel creation
 * makes a channel id here, and the tags and the notification setting are kept in memory.
 */
package com.urbanairship.push;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {

    private final Set<String> tags = new LinkedHashSet<>();
    private boolean channelCreationEnabled;
    private boolean userNotificationsEnabled;
    private String channelId;

    /**
     * The channel id, null until channel creation is enabled.
     */
    public synchronized String getChannelId() {
        return channelId;
    }

    /**
     * Allows the channel to be created; the first call creates it.
     */
    public synchronized void enableChannelCreation() {
        channelCreationEnabled = true;
        if (channelId == null) {
            channelId = UUID.randomUUID().toString();
        }
    }

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /**
     * Opted in once user notifications are enabled and a channel exists.
     */
    public synchronized boolean isOptIn() {
        return userNotificationsEnabled && channelCreationEnabled && channelId != null;
    }

    public synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    synchronized void applyTags(Set<String> added) {
        tags.addAll(added);
    }
}
