/*
 * Splits a set of articles into failed and succeeded lists. Both lists are stored by reference
 * without copying, so changes made through the caller's list are visible here. The no-argument
 * constructor leaves both null.
 */
package com.talveto.common.dataobject.csvimport;

import com.talveto.common.dataobject.Article;

import java.util.List;

public class ArticleStatus {

  private List<Article> failedArticles;
  private List<Article> successedArticles;

  public ArticleStatus() {

  }

  public ArticleStatus(List<Article> failedArticles, List<Article> successedArticles) {
    this.failedArticles = failedArticles;
    this.successedArticles = successedArticles;
  }

  public List<Article> getFailedArticles() {
    return failedArticles;
  }

  public void setFailedArticles(List<Article> failedArticles) {
    this.failedArticles = failedArticles;
  }

  public List<Article> getSuccessedArticles() {
    return successedArticles;
  }

  public void setSuccessedArticles(List<Article> successedArticles) {
    this.successedArticles = successedArticles;
  }

}
