// Stand-in for RxHttp's form request (RxHttpFormParam): fields and files POSTed with OkHttp, the
// answer read with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RxHttpFormParam {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    RxHttpFormParam(String url) {
        this.url = url;
    }

    /** Adds a form field. */
    public RxHttpFormParam add(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    /** Adds a file part; the request is then sent as multipart/form-data. */
    public RxHttpFormParam addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    /** The answer parsed from JSON into {@code type}; String.class gives the body as it is. */
    public <T> Answer<T> asClass(Class<T> type) {
        return new Answer<>(type);
    }

    private String post() throws IOException {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> field : fields.entrySet()) {
                multipart.addFormDataPart(field.getKey(), field.getValue());
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                // Read before sending: a missing file then fails here, not halfway through a request.
                multipart.addFormDataPart(file.getKey(), file.getValue().getName(), RequestBody.create(
                        MediaType.parse("application/octet-stream"), Files.readAllBytes(file.getValue().toPath())));
            }
            body = multipart.build();
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return response.body().string();
        }
    }

    /** The request with its answer type, waiting to be bound to a lifecycle. */
    public final class Answer<T> {
        private final Class<T> type;

        Answer(Class<T> type) {
            this.type = type;
        }

        /** Binds the request to the lifecycle owner held by {@code scope}. */
        public ObservableLife<T> as(RxLife scope) {
            return new ObservableLife<>(() -> {
                String text = post();
                return type == String.class ? type.cast(text) : new Gson().fromJson(text, type);
            }, scope.getOwner());
        }
    }
}
