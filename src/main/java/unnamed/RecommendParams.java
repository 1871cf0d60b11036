/*
 * What the supermarket recommendation (mtop.taobao.weitao.venue.recommend.tbosimrec) is asked with.
 */
package unnamed;

public class RecommendParams {
}
