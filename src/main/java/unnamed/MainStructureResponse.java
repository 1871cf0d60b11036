/*
 * The detail answer as built by LayoutBuilder: the page layout, which is null when the answer
 * carries none, and the gateway response it came from, whose bytes are what the cache keeps.
 */
package unnamed;

import mtopsdk.mtop.domain.MtopResponse;

public class MainStructureResponse {
    public MainStructureLayout mainLayout;
    public MtopResponse mtopResponse;
}
