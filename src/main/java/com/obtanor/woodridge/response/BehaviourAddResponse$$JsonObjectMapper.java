/*
 * LoganSquare mapper for BehaviourAddResponse, whose instance parse and serialize methods delegate
 * to static helpers. Parsing reads one JSON object key by key and hands each value to parseField,
 * whose body is empty, so the result keeps null StatusId and StatusText. Serializing writes at
 * most an empty object.
 */
package com.obtanor.woodridge.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BehaviourAddResponse$$JsonObjectMapper extends JsonMapper<BehaviourAddResponse> {
  @Override
  public BehaviourAddResponse parse(JsonParser jsonParser) throws IOException {
    return _parse(jsonParser);
  }

  @Override
  public void serialize(BehaviourAddResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    _serialize(object, jsonGenerator, writeStartAndEnd);
  }

  public static BehaviourAddResponse _parse(JsonParser jsonParser) throws IOException {
    BehaviourAddResponse instance = new BehaviourAddResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array, a scalar or a JSON null here yields null, after any nested content is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes a nested object or array value so that the next nextToken reaches the following
      // key or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public static void _serialize(BehaviourAddResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false the caller owns the braces, and nothing is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static void parseField(BehaviourAddResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
  }
}
