package network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit.Call;
import retrofit.CallAdapter;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * The return type of every api service: an Observable of the decoded reply. The request is sent
 * on each subscription, and a non-2xx reply ends in an HttpException.
 */
public class ApiCall<T> extends Observable<T> {

    /**
     * Lets Retrofit build the api services: the RxJava adapter makes the Observable of the reply,
     * and it is handed back as an ApiCall.
     */
    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
            if (!(returnType instanceof ParameterizedType)
                    || ((ParameterizedType) returnType).getRawType() != ApiCall.class) {
                return null;
            }
            final Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
            final Type observableType = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return arguments;
                }

                @Override
                public Type getRawType() {
                    return Observable.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
            final CallAdapter<?> adapter = RxJavaCallAdapterFactory.create().get(observableType, annotations, retrofit);
            return new CallAdapter<ApiCall<?>>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public <R> ApiCall<?> adapt(final Call<R> call) {
                    return new ApiCall<>((Observable<?>) adapter.adapt(call));
                }
            };
        }
    };

    ApiCall(final Observable<T> source) {
        super(subscriber -> source.unsafeSubscribe(subscriber));
    }
}
