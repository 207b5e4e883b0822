/*
 * Empty LoganSquare JSON type; its mapper reads and writes no fields.
 */
package com.obtanor.woodridge.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class TestClass {
}
