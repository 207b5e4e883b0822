/*
 * LoganSquare mapper for TestClass: parse walks a JSON object and hands each field to parseField,
 * and serialize writes the object back. Because parseField keeps nothing, parsing yields an empty
 * TestClass, and output is at most {}.
 */
package com.obtanor.woodridge.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestClass$$JsonObjectMapper extends JsonMapper<TestClass> {
  @Override
  public TestClass parse(JsonParser jsonParser) throws IOException {
    return _parse(jsonParser);
  }

  public static TestClass _parse(JsonParser jsonParser) throws IOException {
    TestClass instance = new TestClass();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as an array or a null literal, is skipped whole and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This consumes any nested value, so for {"a":[1,2]} the loop passes the whole array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(TestClass object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    _serialize(object, jsonGenerator, writeStartAndEnd);
  }

  public static void _serialize(TestClass object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static void parseField(TestClass object, String fieldName, JsonParser jsonParser) throws IOException {
    
  }
}
