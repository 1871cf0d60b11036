/*
 * The price the SKU card shows: the main price with its title and currency symbol, and an
 * optional second price (such as the total of a matched item) with its own title and symbol.
 */
package unnamed;

public class PriceVO {
    public String price;
    public String priceTitle;
    public String priceSymbol;
    public String subPrice;
    public String subPriceTitle;
    public String subPriceSymbol;
}
