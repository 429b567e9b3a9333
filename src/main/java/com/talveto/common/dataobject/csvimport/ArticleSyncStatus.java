/*
 * Summarises one sync run as failed and successful article counts, the supplier, and a timestamp.
 * All fields are boxed Longs or references set only through setters, so any of them may be null.
 * Nothing checks that the counts match any article list.
 */
package com.talveto.common.dataobject.csvimport;

import com.talveto.common.dataobject.Supplier;

public class ArticleSyncStatus {

  private Long failedArticleCount;
  private Long successArticleCount;
  private Supplier supplier;
  private Long timestamp;
  
  public Long getFailedArticleCount() {
    return failedArticleCount;
  }
  public void setFailedArticleCount(Long failedArticleCount) {
    this.failedArticleCount = failedArticleCount;
  }
  public Long getSuccessArticleCount() {
    return successArticleCount;
  }
  public void setSuccessArticleCount(Long successArticleCount) {
    this.successArticleCount = successArticleCount;
  }
  public Supplier getSupplier() {
    return supplier;
  }
  public void setSupplier(Supplier supplier) {
    this.supplier = supplier;
  }
  public Long getTimestamp() {
    return timestamp;
  }
  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }
  
  /**
   * Null counts or timestamp print as the text null.
   */
  @Override
  public String toString() {
    return "ArticleSyncStatus [failedArticleCount=" + failedArticleCount + ", successArticleCount=" + successArticleCount
        + ", supplier=" + supplier + ", timestamp=" + timestamp + "]";
  }
}
