package com.conviva.json;

/**
 * An interface for objects that can serialize themselves as a JSON string.
 */
public interface JSONString {
    /**
     * Serializes this object as a JSON string.
     *
     * @return  a JSON string representation of the object.
     */
    String toJSONString();
}
