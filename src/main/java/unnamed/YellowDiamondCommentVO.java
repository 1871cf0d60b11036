/*
 * One rate as the older detail summary shows it: the buyer's nick and head picture, the stars,
 * the text and a line about the purchase.
 */
package unnamed;

public class YellowDiamondCommentVO {
    public String nick;
    public String headPic;
    public int star;
    public String feedback;
    public String subInfo;
}
