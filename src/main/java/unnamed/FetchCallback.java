/*
 * Receives a network success, a network failure, or a cached result for a fetch.
 */
package unnamed;

public interface FetchCallback {

    void onSuccess(DescStructure result); //网络成功，

    void onFailure(Response response);//网络异常


    void onCache(DescStructure result);//读取到缓存（比如硬盘缓存）时回调

}
