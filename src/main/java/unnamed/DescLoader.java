/*
 * Holds the request parameters and callback, and creates and executes a new DescRequest on each
 * call to start.
 */
package unnamed;

public class DescLoader {
	private DescRequest request;
	protected FetchCallback listener;
	protected ItemUrlRequest params;
	
	public DescLoader(ItemUrlRequest params, FetchCallback listener) {
		super();
		this.params = params;
		this.listener = listener;
	}

	public void start() {
		request = new DescRequest(params, this.listener);
		request.execute();
	}

}
