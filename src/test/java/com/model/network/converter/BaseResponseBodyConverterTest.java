/*
 * Tests a JSON response converter that unwraps an envelope into the requested type. A code other
 * than 200 becomes an HttpError carrying that code and the body's msg. Otherwise "result" is used
 * over "data", and when neither is there the whole object is mapped. A body that is not JSON
 * becomes an HttpError with code -2. Each conversion builds its own converter around a plain Gson,
 * so no state is shared between tests.
 */
package com.model.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.model.network.base.HttpError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class BaseResponseBodyConverterTest {

    static class Bean {
        String name;
        int code;
    }

    /**
     * The type argument T is inferred from the call site, so a wrong expected type only fails when
     * the caller uses the result.
     */
    private static <T> T convert(Type type, String body) throws IOException {
        return new BaseResponseBodyConverter<T>(new Gson(), type)
                .convert(ResponseBody.create(body, MediaType.get("application/json")));
    }

    /**
     * Converts to Bean and hands back the HttpError it throws. fail() throws when no error comes,
     * so the return null after it is never run and only satisfies the compiler.
     */
    private static HttpError error(String body) throws IOException {
        try {
            convert(Bean.class, body);
        } catch (HttpError e) {
            return e;
        }
        fail("no HttpError for " + body);
        return null;
    }

    @Test
    public void codeOtherThan200GivesItsMessage() throws IOException {
        // The body has a data object, but the 404 code wins and no Bean is returned.
        HttpError e = error("{\"code\":404,\"msg\":\"宠物不存在\",\"data\":{\"name\":\"x\"}}");
        assertEquals(404, e.errorCode);
        assertEquals("宠物不存在", e.errorMessage);
    }

    @Test
    public void resultIsTakenOverDataAndNullCountsAsAbsent() throws IOException {
        Bean b = convert(Bean.class, "{\"code\":200,\"result\":{\"name\":\"r\"},\"data\":{\"name\":\"d\"}}");
        assertEquals("r", b.name);
        // A JSON null under result is skipped, and data is used instead.
        b = convert(Bean.class, "{\"code\":200,\"result\":null,\"data\":{\"name\":\"d\"}}");
        assertEquals("d", b.name);
    }

    @Test
    public void withNeitherTheWholeObjectIsMapped() throws IOException {
        // With no result or data key, the envelope's own fields fill the Bean, which is why code
        // reads 200.
        Bean b = convert(Bean.class, "{\"code\":200,\"msg\":\"ok\",\"name\":\"w\"}");
        assertEquals("w", b.name);
        assertEquals(200, b.code);
    }

    @Test
    public void plainValuesBecomeStringsAndBoxedNumbers() throws IOException {
        assertEquals(Integer.valueOf(42), convert(Integer.class, "{\"code\":200,\"data\":\"42\"}"));
        // The number 7 comes back as the string "7", and a body with no code key at all is still
        // accepted.
        assertEquals("7", convert(String.class, "{\"data\":7}"));
    }

    @Test
    public void bodyThatIsNotJsonGivesParseError() throws IOException {
        // An HTML gateway page cannot be parsed, so it gives code -2 with the converter's fixed
        // parse-error message.
        HttpError e = error("<html>502 Bad Gateway</html>");
        assertEquals("解析异常", e.errorMessage);
        assertEquals(-2, e.errorCode);
    }
}
