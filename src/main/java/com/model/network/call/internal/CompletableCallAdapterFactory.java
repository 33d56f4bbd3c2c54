/*
 * Turns Retrofit service methods whose return type is CompletableCall<Foo> into
 * RealCompletableCall objects that wrap Retrofit's own Call. Any other return type gets null, so
 * Retrofit moves on to the next registered factory. The get method works out the response type and
 * the callback executor once per service method. The returned adapter captures both and uses them
 * for every call it adapts. The factory holds no state, so it is shared through INSTANCE.
 */
package com.model.network.call.internal;

import com.model.network.call.OptionalExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

public final class CompletableCallAdapterFactory extends CallAdapter.Factory {

    public static final CallAdapter.Factory INSTANCE = new CompletableCallAdapterFactory();

    @SuppressWarnings({"unchecked", "ConstantConditions", "rawtypes"})
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != CompletableCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "CompletableCall return type must be parameterized"
                            + " as CompletableCall<Foo> or CompletableCall<? extends Foo>");
        }

        // For CompletableCall<? extends Foo> the upper bound gives Foo, and Retrofit hands this
        // type to the converters.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Check for the absence of a callback executor.

        Executor executor = null;

        // Methods annotated with SkipCallbackExecutor keep executor as null, and so does a
        // Retrofit that reports no callback executor.
        if (!isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
            executor = retrofit.callbackExecutor();
        }

        final Executor finalExecutor = executor;

        return new CallAdapter<Object, CompletableCall<?>>() {

            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public CompletableCall<?> adapt(Call<Object> call) {

                // A null executor is replaced by OptionalExecutor.get() when the call is adapted,
                // so each RealCompletableCall is given a non-null executor choice.
                return new RealCompletableCall<>(
                        finalExecutor == null ? OptionalExecutor.get() : finalExecutor,
                        call
                );
            }
        };
    }


    private boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }


    private CompletableCallAdapterFactory() {

    }

    /**
     * Extract the raw class type from {@code type}. For example, the type representing {@code
     * List<? extends Runnable>} returns {@code List.class}.
     */
    public static Class<?> getRawType(Type type) {
        // Republishes Retrofit's protected static helper as a public static method.
        return CallAdapter.Factory.getRawType(type);
    }
}
