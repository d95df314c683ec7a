/*
 * Uploads recorded audio and its sentence fields as a multipart request through ApiTransport, then
 * turns the transport outcome into a decoded AssessResponse or a thrown exception. assess and
 * trialAssess follow the same path. A 2xx reply goes to decodeOk, any other status throws
 * AssessHttpException, and a network failure rethrows its cause. Every throw leaves through
 * sneakyThrow, so checked exceptions need no throws clause.
 */
package com.dorrevo.app.feature.assess;

import android.content.Context;

import basekit.QaItem;
import kotlin.Unit;

import builders.ParamBuilder;

import com.dorrevo.app.core.net.ApiTransport;
import com.dorrevo.app.core.store.DeviceIdStore;

import kotlin.coroutines.Continuation;

import errors.UnexpectedOutcome;

import java.util.regex.Pattern;

import jsonkit.JsonCodec;

import jsonsetup.JsonFactory;

import kotlinx.serialization.SerializationException;

import maps.MapBuilders;

/**
 * 评测上传（multipart/form-data）：/assess 与 /trial/assess。
 */
public final class AssessApi {
    private final Context appContext;
    /**
     * Built once per instance with configureJson, so response fields unknown to AssessResponse are
     * skipped instead of failing the decode.
     */
    private final JsonCodec json = JsonFactory.create(builder -> configureJson(builder));

    /** The settings of [json]. */
    public static Unit configureJson(za.f_2 builder) {
        builder.ignoreUnknownKeys = true;
        return Unit.INSTANCE;
    }

    public AssessApi(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * POST /assess。
     *
     * @param audio  PCM 音频 byte[]
     * @param text   本句英文
     * @param lessonId 课 id
     * @param sentenceIdx 句索引
     * @param mode   评测模式
     */
    public final Object assess(byte[] audio, String text, String lessonId, int sentenceIdx,
                               String mode, long timeoutMs, Continuation<? super AssessResponse> continuation) {
        try {
            // The audio goes as a part named audio with file name audio.pcm, and the text fields
            // travel with it; sentenceIdx is sent as its decimal string.
            ApiTransport.Outcome outcome = ApiTransport.INSTANCE.multipart(
                    appContext, "/assess", "audio", "audio.pcm", audio,
                    MapBuilders.mapOf(
                            new QaItem("text", text),
                            new QaItem("lessonId", lessonId),
                            new QaItem("sentenceIdx", String.valueOf(sentenceIdx)),
                            new QaItem("mode", mode),
                            new QaItem("gz", "1")),
                    timeoutMs);
            if (outcome instanceof ApiTransport.Outcome.Http) {
                ApiTransport.Outcome.Http r = (ApiTransport.Outcome.Http) outcome;
                // Only codes 200 to 299 count as success, so 204 is decoded while 301 or 404
                // throws with the raw body attached.
                if (!(200 <= r.getCode() && r.getCode() < 300)) throw new AssessHttpException(r.getCode(), r.getBody());
                return decodeOk(r.getCode(), r.getBody());
            }
            if (outcome instanceof ApiTransport.Outcome.NetworkFailure) {
                // A failure without a cause still throws, as a RuntimeException with the message
                // network.
                throw ((ApiTransport.Outcome.NetworkFailure) outcome).getCause() != null ? ((ApiTransport.Outcome.NetworkFailure) outcome).getCause() : new RuntimeException("network");
            }
            // Reached for any Outcome that is neither Http nor NetworkFailure.
            throw new UnexpectedOutcome();
        } catch (Throwable thrown) {
            // AssessHttpException, AssessDecodeException and transport errors pass through here as
            // the same objects; only the compile-time checked status is dropped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * POST /trial/assess。
     */
    public final Object trialAssess(byte[] audio, String text, String lessonId, long timeoutMs,
                                    Continuation<? super AssessResponse> continuation) {
        try {
            String device = DeviceIdStore.INSTANCE.get(appContext);

            ParamBuilder fields = new ParamBuilder();
            fields.put("text", text);
            fields.put("lessonId", lessonId);
            // The ID must be 6 to 64 letters, digits, underscores or hyphens. A 5-character ID or
            // one containing a dot is left out, and the request still goes ahead.
            if (device != null && Pattern.compile("[A-Za-z0-9_-]{6,64}").matcher(device).matches()) {
                // 仅在设备 ID 格式合法时附带。
                fields.put("device", device);
            }

            // Unlike assess, the trial request carries no sentence index, mode or gz field.
            ApiTransport.Outcome outcome = ApiTransport.INSTANCE.multipart(
                    appContext, "/trial/assess", "audio", "audio.pcm", audio, fields.build(), timeoutMs);
            if (outcome instanceof ApiTransport.Outcome.Http) {
                ApiTransport.Outcome.Http r = (ApiTransport.Outcome.Http) outcome;
                if (!(200 <= r.getCode() && r.getCode() < 300)) throw new AssessHttpException(r.getCode(), r.getBody());
                return decodeOk(r.getCode(), r.getBody());
            }
            if (outcome instanceof ApiTransport.Outcome.NetworkFailure) {
                throw ((ApiTransport.Outcome.NetworkFailure) outcome).getCause() != null ? ((ApiTransport.Outcome.NetworkFailure) outcome).getCause() : new RuntimeException("network");
            }
            throw new UnexpectedOutcome();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 解析 2xx 响应体；解码失败包装为 AssessDecodeException。 */
    private AssessResponse decodeOk(int code, String body) throws AssessDecodeException {
        try {
            // A null body becomes an empty string, which fails to decode and so surfaces as
            // AssessDecodeException with the 2xx code, never as a null result.
            return json.decodeFromString((body != null ? body : ""), AssessResponse.Companion.serializer());
        } catch (SerializationException e) {
            throw new AssessDecodeException(code, e);
        } catch (IllegalArgumentException e) {
            throw new AssessDecodeException(code, e);
        }
    }

    /** 重新抛出任意异常而无需在签名中声明。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
