/*
 * Reads and writes Batch_List_Response as JSON with LoganSquare's streaming parser and generator,
 * but maps no fields: parsing returns an instance with default values for any JSON object, and
 * serializing writes at most {}.
 */
package com.obtanor.woodridge.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Batch_List_Response$$JsonObjectMapper extends JsonMapper<Batch_List_Response> {
  @Override
  public Batch_List_Response parse(JsonParser jsonParser) throws IOException {
    return _parse(jsonParser);
  }


  public static Batch_List_Response _parse(JsonParser jsonParser) throws IOException {
    Batch_List_Response instance = new Batch_List_Response();
    // Steps onto the first token when the parser has not been advanced yet.
    if (jsonParser.getCurrentToken() == null) jsonParser.nextToken();
    // Anything other than an object, such as an array or a null literal, is skipped and yields
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance,fieldName,jsonParser);
      // Consumes any nested object or array value, since parseField reads nothing, so the loop
      // stays at this object's depth.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(Batch_List_Response object, JsonGenerator jsonGenerator, boolean writeStartAndEndMarkers) throws IOException {
    _serialize(object,jsonGenerator,writeStartAndEndMarkers);
  }


  public static void _serialize(Batch_List_Response object, JsonGenerator jsonGenerator, boolean writeStartAndEndMarkers) throws IOException {
    if (writeStartAndEndMarkers) jsonGenerator.writeStartObject();
    if (writeStartAndEndMarkers) jsonGenerator.writeEndObject();
  }

  public static void parseField(Batch_List_Response instance, String fieldName, JsonParser jsonParser) throws IOException {
  }
}
