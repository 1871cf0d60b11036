/*
 * Listener of one mtop gateway call: onSuccess gets the bound result (or the raw MtopResponse for
 * clients that pass it on), onFailure the response of a business failure, and onSystemFailure the
 * response of a network or gateway failure. A listener that does not tell the two failures apart
 * gets onFailure for both. The failure type comes through RequestListener, so a raw MtopCallback
 * may take its failures as Object.
 */
package unnamed;

import com.tmall.wireless.detail.foot.inject.network.RequestListener;

import mtopsdk.mtop.domain.MtopResponse;

public interface MtopCallback<T> extends RequestListener<T, MtopResponse> {

    default void onSystemFailure(MtopResponse response) {
        onFailure(response);
    }
}
