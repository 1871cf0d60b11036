/*
 * Fixes the failure type of the result callback to MtopResponse.
 */
package unnamed;

import mtopsdk.mtop.domain.MtopResponse;

public interface MtopResultCallback<T> extends RequestResultCallback<T, MtopResponse> {

}
