/*
 * Gathers the ten NotificationItem fields through chained setters and, in build, refuses to create
 * the value unless every field has been set. All state lives in this builder, and later setter
 * calls replace earlier values.
 */
package com.talvemex.telenor.mfs.notification;

final class NotificationItemBuilderImpl implements NotificationItemBuilder {
    /**
     * Each field is boxed so that null marks it unset; primitives passed to the setters are
     * autoboxed.
     */
    private Integer id;
    private String title;
    private String content;
    private String url;
    private Boolean forced;
    private Integer version;
    private Integer status;
    private Long createdOn;
    private Long updatedOn;
    private Long downloadId;


    @Override
    public NotificationItemBuilder setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public NotificationItemBuilder setTitle(String title) {
        // Accepts a null title here, in which case build then reports title as missing.
        this.title = title;
        return this;
    }

    @Override
    public NotificationItemBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public NotificationItemBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public NotificationItemBuilder setForced(boolean forced) {
        this.forced = forced;
        return this;
    }

    @Override
    public NotificationItemBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    @Override
    public NotificationItemBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public NotificationItemBuilder setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    @Override
    public NotificationItemBuilder setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    @Override
    public NotificationItemBuilder setDownloadId(long downloadId) {
        this.downloadId = downloadId;
        return this;
    }

    @Override
    public NotificationItem build() {
        // Checks every field in declaration order and appends each unset name, so a builder with
        // only id and title set fails listing content url forced version status createdOn
        // updatedOn downloadId.
        String missing = "";
        if (id == null) {
            missing += " id";
        }
        if (title == null) {
            missing += " title";
        }
        if (content == null) {
            missing += " content";
        }
        if (url == null) {
            missing += " url";
        }
        if (forced == null) {
            missing += " forced";
        }
        if (version == null) {
            missing += " version";
        }
        if (status == null) {
            missing += " status";
        }
        if (createdOn == null) {
            missing += " createdOn";
        }
        if (updatedOn == null) {
            missing += " updatedOn";
        }
        if (downloadId == null) {
            missing += " downloadId";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Unboxing here cannot meet null because the checks above rejected it, and the constructor
        // repeats the null checks on the three strings.
        return new NotificationItemValue(id, title, content, url, forced, version, status, createdOn, updatedOn, downloadId);
    }
}
