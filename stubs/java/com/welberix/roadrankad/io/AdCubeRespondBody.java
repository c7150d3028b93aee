// Plain stand-in for the ad service's answer bean (see AdCube): ad id, type and content.
package com.welberix.roadrankad.io;

public class AdCubeRespondBody {
	private String aid, typ;
	private AdCubeContent content;

	public String getAid() { return aid; }
	public void setAid(String aid) { this.aid = aid; }
	public String getTyp() { return typ; }
	public void setTyp(String typ) { this.typ = typ; }
	public AdCubeContent getContent() { return content; }
	public void setContent(AdCubeContent content) { this.content = content; }
}
