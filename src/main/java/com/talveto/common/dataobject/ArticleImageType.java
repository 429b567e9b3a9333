/*
 * Holds one article image record: an id, a key, a display link, an original link, a file extension
 * and a type from Constants.ARTICLE_IMAGE_TYPE. An object can be built in one step through the
 * full constructor or field by field. The id, key, link and type setters return the object, so
 * those calls can be chained, while the extension and original-link setters return nothing. All
 * fields are public, so code may use them directly instead of the accessors.
 */
package com.talveto.common.dataobject;

import com.talveto.common.Constants;

import java.io.Serializable;

public class ArticleImageType implements Serializable {

    private static final long serialVersionUID = 1L;

    public Long pkImageId;

    public String imageKey;

    public String imageLink;

    public String originalLink;

    public String extension;

    public Constants.ARTICLE_IMAGE_TYPE type;

    public ArticleImageType() {
    }

    /**
     * Arguments come in a different order from the fields: extension is taken before originalLink,
     * so swapping those two String arguments at a call site still compiles but stores each value
     * in the other field.
     */
    public ArticleImageType(Long pkImageId, String imageKey, String imageLink, String extension, String originalLink, Constants.ARTICLE_IMAGE_TYPE type) {
        this.pkImageId = pkImageId;
        this.imageKey = imageKey;
        this.imageLink = imageLink;
        this.originalLink = originalLink;
        this.extension = extension;
        this.type = type;
    }

    public Long getPkImageId() {
        return pkImageId;
    }

    public ArticleImageType setPkImageId(Long pkImageId) {
        this.pkImageId = pkImageId;
        return this;
    }

    public String getImageKey() {
        return imageKey;
    }

    public ArticleImageType setImageKey(String imageKey) {
        this.imageKey = imageKey;
        return this;
    }

    public String getImageLink() {
        return imageLink;
    }

    public ArticleImageType setImageLink(String imageLink) {
        this.imageLink = imageLink;
        return this;
    }

    public Constants.ARTICLE_IMAGE_TYPE getType() {
        return type;
    }

    public ArticleImageType setType(Constants.ARTICLE_IMAGE_TYPE type) {
        this.type = type;
        return this;
    }


    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getOriginalLink() {
        return originalLink;
    }

    public void setOriginalLink(String originalLink) {
        this.originalLink = originalLink;
    }

    @Override
    public String toString() {
        return "ArticleImageType [pkImageId=" + pkImageId + ", imageKey=" + imageKey + ", imageLink=" + imageLink
                + ", originalLink=" + originalLink + ", extension=" + extension + ", type=" + type + "]";
    }
}
