/*
 * Turns an article found by its article number into a UI Product and forwards screen, favourite,
 * label and language requests to its own middleware. setProductData looks up the article through
 * ArticleService and copies its description, ids, tax, unit, serial flag and purchase price onto
 * the product. It also calls setProductPrice, which takes the "MEIN PREIS" price-list entry first,
 * then the RRP, then 0. The line total is the chosen price times the product's whole-number
 * quantity, and every amount shown is formatted with the German decimal format from CommonUtil.
 */
package com.talveto.cashdeskui.services;

import com.talveto.cashdesk.common.CashdeskMiddleware;
import com.talveto.cashdesk.common.CashdeskMiddlewareImpl;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.dataobjects.Product;
import com.talveto.common.dataobject.article.ArticleSalesPrice;
import com.talveto.common.dataobject.article.DistribArticle;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class UIService {
	private static Logger logger = Logger.getLogger(UIService.class);

	ArticleService articleService = new ArticleService();
	
	CashdeskService cashdeskService = new CashdeskService();
	
	VoucherService voucherService = new VoucherService();
	
	CashdeskMiddleware  cashdeskMiddleware = new CashdeskMiddlewareImpl();
	
	
	/**
	 * Returns false when no article matches the number, or when any step throws, and a thrown step
	 * is logged. Fields already copied before a failure stay on the product. The product must
	 * already carry a quantity, since the total reads getArticleQuantity().
	 */
	public boolean setProductData(Product product,String articleNumber){
		
		try {															
			DistribArticle distribArticle = articleService.getArticleByArticleNumber(articleNumber);
			if(distribArticle==null){
				return false;
			}
			
			
			product.setDescription(distribArticle.getDESCRIPTION());
			setProductPrice(product,distribArticle);
			product.setCashdeskArticleId(distribArticle.getID());
			product.setArticleNumber(distribArticle.getARTICLENO());
			// A missing tax value is stored as 0.0, so the tax and VAT text are always set.
			if(distribArticle.getTAXVALUE()!=null){
				product.setArticleTax(distribArticle.getTAXVALUE());
				product.setVatPercentage(CommonUtil.getGermanDecimalFormat().format(distribArticle.getTAXVALUE()));
			}else{
				product.setArticleTax(new Double(0.0));
				product.setVatPercentage(CommonUtil.getGermanDecimalFormat().format(new Double(0.0)));
			}
			
			
			if(distribArticle.getSumTypeKey()!=null){
				product.setSumTypeKey(distribArticle.getSumTypeKey());
			}
			
			if(distribArticle.getUnit()!=null){
				product.setUnit(distribArticle.getUnit());
			}else{
				product.setUnit("");
			}
			logger.info("   "+product.getArticlePrice() +"   "+product.getArticleQuantity());
			// Multiplies by intValue() of the quantity, so a price of 2.5 and a quantity of 3 give
			// a total of 7.5, and any fractional part of the quantity is dropped.
			product.setTotal(product.getArticlePrice() * product.getArticleQuantity().intValue());
			product.setTotalPrice(CommonUtil.getGermanDecimalFormat().format(product.getTotal()));
			
			// Only the exact string "1" marks the article as serial. Any other value, or null,
			// clears the flag.
			if(distribArticle.getISSERIAL()!=null && distribArticle.getISSERIAL().equals("1")){
	    		product.setSerial(true);
	    	}else{
	    		product.setSerial(false);
	    	}			
			product.setOrigDescription(distribArticle.getDESCRIPTION());
			product.setPurchasePrice(distribArticle.getCALC_PPRICE());
			return true;			
		} catch (Exception e) {
			logger.error(e.getMessage(), e);			
		} 
		return false;		
		
	}
	
	public void changeScreenResolution(int width, int height){
		cashdeskMiddleware.changeScreenResolution(width,height);
		
	}
	
	
	public Map<String, String> getUserFavMap(String userName){
		return  cashdeskMiddleware.getUserFavByUserName(userName);
				
	}
	
	public boolean removeFavourite(String userName, String favName){
		return  cashdeskMiddleware.removeUserFav(userName,favName);
	}

	public Map<String, String> getLabelMap()
	{
		return cashdeskMiddleware.getLabelMap();
	}

	
	public String getConfiguredLanguage()
	{
		return cashdeskMiddleware.getConfiguredLanguage();
	}
	
	
	/**
	 * Scans the price lists for the first entry keyed "MEIN PREIS" that has a price and uses it.
	 * With no such entry, the RRP applies only while the product has no article price yet, and the
	 * price falls to 0.0 if the RRP is also null. A price already set on the product is therefore
	 * kept unless a "MEIN PREIS" entry overrides it.
	 */
	private void setProductPrice(Product product,DistribArticle article){
		List<ArticleSalesPrice> articleSalesPrices = article.getPriceLists();
		if(articleSalesPrices!=null && !articleSalesPrices.isEmpty()){
			for(ArticleSalesPrice articleSalesPrice: articleSalesPrices){
				if(articleSalesPrice.getKey().equals("MEIN PREIS") && articleSalesPrice.getPrice()!=null){
					product.setArticlePrice(Double.valueOf(articleSalesPrice.getPrice()));
					product.setPrice(CommonUtil.getGermanDecimalFormat().format(Double.valueOf(articleSalesPrice.getPrice())));
					break;
				}
			}
		}
		if(product.getArticlePrice() == null){
			if(article.getRRP()!=null){
				product.setArticlePrice(article.getRRP());
				product.setPrice(CommonUtil.getGermanDecimalFormat().format(article.getRRP()));
			}else{
				product.setArticlePrice(new Double(0.0));
				product.setPrice(CommonUtil.getGermanDecimalFormat().format(new Double(0.0)));
			}		
		}
		
		logger.info("Product  " +product.getArticlePrice() );
	}
	
}
