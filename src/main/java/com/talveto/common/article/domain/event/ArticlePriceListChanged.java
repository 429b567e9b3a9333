package com.talveto.common.article.domain.event;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * The event that an article price list changed. An instance is registered as its own Gson
 * deserializer; the event carries no data the cashdesk reads.
 */
public class ArticlePriceListChanged implements Serializable, JsonDeserializer<ArticlePriceListChanged> {

	private static final long serialVersionUID = 5526391044727810947L;

	@Override
	public ArticlePriceListChanged deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		if (json == null || !json.isJsonObject()) {
			throw new JsonParseException("ArticlePriceListChanged expects an object");
		}
		return new ArticlePriceListChanged();
	}
}
