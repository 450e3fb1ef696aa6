/*
 * Retrofit converter that reads a response body as JSON through a Gson type adapter. It rejects
 * bodies with trailing content and closes the body in every case.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;
import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      T result = adapter.read(jsonReader);
      // Any token left after the first value, such as a second object, makes the whole conversion
      // fail instead of being ignored.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Runs on success and on any exception, so the response body is released either way.
      value.close();
    }
  }
}
