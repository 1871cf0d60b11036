// Stand-in for the shell app's base of mtop request parameter beans
// (com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest). Subclasses hold the parameters as
// fields; the gateway stand-in serialises them as the request data.
package com.tmall.wireless.netbus.gate.mtop;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TMNetMtopBaseRequest implements IMTOPDataObject {
}
