/*
 * Describes one image to produce for an article: the file extension, article id, language id,
 * distributor id and image type. The type is the same Constants.ARTICLE_IMAGE_TYPE whose width and
 * height ArticleImageUtil.resizeImage reads to size an image. Values are set either through the
 * five-argument constructor or through setters after the empty constructor.
 */
package com.talveto.common.dataobject.csvimport;

import com.talveto.common.Constants;

public class CSVArticleImageData {

  private String extension;
  private Long pkArticleId;
  private Long languageId;
  private Constants.ARTICLE_IMAGE_TYPE type;
  private Long fkDistributorId;

  public CSVArticleImageData() {
    
  }
  
  /**
   * The arguments follow the field order (extension, article id, language id, type, distributor
   * id); the three Long ids sit at different positions, so swapping two of them still compiles.
   */
  public CSVArticleImageData(String extension, Long pkArticleId, Long languageId, Constants.ARTICLE_IMAGE_TYPE type, Long fkDistributorId) {
    this.extension = extension;
    this.pkArticleId = pkArticleId;
    this.languageId = languageId;
    this.type = type;
    this.fkDistributorId = fkDistributorId;
  }

  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public Long getPkArticleId() {
    return pkArticleId;
  }

  public void setPkArticleId(Long pkArticleId) {
    this.pkArticleId = pkArticleId;
  }

  public Long getLanguageId() {
    return languageId;
  }

  public void setLanguageId(Long languageId) {
    this.languageId = languageId;
  }

  public Constants.ARTICLE_IMAGE_TYPE getType() {
    return type;
  }

  public void setType(Constants.ARTICLE_IMAGE_TYPE type) {
    this.type = type;
  }

  public Long getFkDistributorId() {
    return fkDistributorId;
  }

  public void setFkDistributorId(Long fkDistributorId) {
    this.fkDistributorId = fkDistributorId;
  }

  /**
   * Prints the enum type through its own toString; unset fields appear as null.
   */
  @Override
  public String toString() {
    return "CSVArticleImageData [extension=" + extension + ", pkArticleId=" + pkArticleId + ", languageId=" + languageId + ", type="
        + type + ", fkDistributorId=" + fkDistributorId + "]";
  }

}
