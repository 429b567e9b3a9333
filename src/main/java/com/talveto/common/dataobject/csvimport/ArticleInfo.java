/*
 * Bundles a batch of articles with a timestamp and an optional supplier so they can be passed
 * around or serialized together. The fields are public and also have getters and setters, and the
 * list is stored by reference, not copied.
 */
package com.talveto.common.dataobject.csvimport;

import com.talveto.common.dataobject.Article;
import com.talveto.common.dataobject.Supplier;

import java.io.Serializable;
import java.util.List;

public class ArticleInfo implements Serializable{
  
  /**
   * Serialized instances stay readable only while this value stays the same across class changes.
   */
  private static final long serialVersionUID = 2027228299153963670L;
  public Long latestTime;
  public List<Article> articles;
  public Supplier supplier;

  public ArticleInfo(){
    
  }
  
  /**
   * Delegates to the three-argument constructor with no supplier.
   */
  public ArticleInfo(Long latestTime, List<Article> articles) {
   this(latestTime, articles, null);
  }
  public ArticleInfo(Long latestTime, List<Article> articles, Supplier supplier) {
        this.latestTime = latestTime;
        this.articles = articles;
        this.supplier=supplier;
      }
  
   public Long getLatestTime() {
      return latestTime;
    }
    public void setLatestTime(Long latestTime) {
      this.latestTime = latestTime;
    }
    public List<Article> getArticles() {
      return articles;
    }
    public void setArticles(List<Article> articles) {
      this.articles = articles;
    }
  /**
   * @return the supplier
   */
  public Supplier getSupplier() {
    return supplier;
  }
  /**
   * @param supplier the supplier to set
   */
  public void setSupplier(Supplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public String toString() {
    // List.toString expands every article, so output grows with the batch size.
    return "ArticleInfo [latestTime=" + latestTime + ", articles=" + articles + ", supplier=" + supplier + "]";
  }
}
