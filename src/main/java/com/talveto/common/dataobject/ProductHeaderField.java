/*
 * Describes one field of a product header: the product it belongs to, its internal name, a display
 * name, a data type given as text, and whether it is required and allows several selections.
 * Setters return the object itself, so a field can be built as new
 * ProductHeaderField().setProductId(5).setFieldName("color").setRequired(true).
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

public class ProductHeaderField implements Serializable {

    private static final long serialVersionUID = -2230409613433814103L;

    /**
     * productId, required and multiSelect are primitives, so an object from the no-argument
     * constructor has product 0 and both flags false rather than null.
     */
    private long productId;

    private String fieldName;

    private String dataType;

    private boolean required;

    private boolean multiSelect;

    private String displayName;

    public ProductHeaderField() {
    }

    /**
     * displayName is the second argument but is assigned last. Swapping it with fieldName at a
     * call site compiles and silently stores the wrong names.
     */
    public ProductHeaderField(long productId, String displayName, String fieldName, String dataType, boolean required, boolean multiSelect) {
        this.productId = productId;
        this.fieldName = fieldName;
        this.dataType = dataType;
        this.required = required;
        this.multiSelect = multiSelect;
        this.displayName = displayName;
    }

    public long getProductId() {
        return productId;
    }

    public ProductHeaderField setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ProductHeaderField setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public String getDataType() {
        return dataType;
    }

    public ProductHeaderField setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public boolean isRequired() {
        return required;
    }

    public ProductHeaderField setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public ProductHeaderField setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ProductHeaderField setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Override
    public String toString() {
        return "ProductHeaderField [productId=" + productId + ", fieldName=" + fieldName + ", dataType=" + dataType
                + ", required=" + required + ", multiSelect=" + multiSelect + ", displayName=" + displayName + "]";
    }

    
}
