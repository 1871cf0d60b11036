/*
 * A service the app may hand to the seckill bar beside its listener (SeckillProvider). The bar
 * keeps it and asks nothing of it.
 */
package unnamed;

public interface SecKillService {
}
