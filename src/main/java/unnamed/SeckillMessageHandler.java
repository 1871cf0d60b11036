/*
 * Receives the result code of a step of the seckill answer (see SeckillBusiness), on the main
 * thread.
 */
package unnamed;

public abstract class SeckillMessageHandler {

    public abstract void onResult(int code);
}
