// Plain stand-in for the ad service's content bean (see AdCube): the fields the ad cache keeps.
package com.welberix.roadrankad.io;

public class AdCubeContent {
	private String text, url, urlType, isRepeat, es;
	private boolean repeat;

	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getUrlType() { return urlType; }
	public void setUrlType(String urlType) { this.urlType = urlType; }
	public String getIsRepeat() { return isRepeat; }
	public void setIsRepeat(String isRepeat) { this.isRepeat = isRepeat; }
	public String getEs() { return es; }
	public void setEs(String es) { this.es = es; }
	public boolean isRepeat() { return repeat; }
	public void setRepeat(boolean repeat) { this.repeat = repeat; }
}
