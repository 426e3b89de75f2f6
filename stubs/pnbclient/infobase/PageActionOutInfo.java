// Stand-in for the outside client library pnbclient: paging result (filled by the paged queries).
package pnbclient.infobase;

import java.io.Serializable;

public class PageActionOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int currentpagecount;
	private int currentpagenum;
	private int pagecountall;
	private int rowcountall;
	private boolean isfirstpage;
	private boolean islastpage;
	private int rownumfrom;
	private int rownumto;

	public int getCurrentpagecount() {
		return currentpagecount;
	}

	public void setCurrentpagecount(int currentpagecount) {
		this.currentpagecount = currentpagecount;
	}

	public int getCurrentpagenum() {
		return currentpagenum;
	}

	public void setCurrentpagenum(int currentpagenum) {
		this.currentpagenum = currentpagenum;
	}

	public int getPagecountall() {
		return pagecountall;
	}

	public void setPagecountall(int pagecountall) {
		this.pagecountall = pagecountall;
	}

	public int getRowcountall() {
		return rowcountall;
	}

	public void setRowcountall(int rowcountall) {
		this.rowcountall = rowcountall;
	}

	public boolean getIsfirstpage() {
		return isfirstpage;
	}

	public void setIsfirstpage(boolean isfirstpage) {
		this.isfirstpage = isfirstpage;
	}

	public boolean getIslastpage() {
		return islastpage;
	}

	public void setIslastpage(boolean islastpage) {
		this.islastpage = islastpage;
	}

	public int getRownumfrom() {
		return rownumfrom;
	}

	public void setRownumfrom(int rownumfrom) {
		this.rownumfrom = rownumfrom;
	}

	public int getRownumto() {
		return rownumto;
	}

	public void setRownumto(int rownumto) {
		this.rownumto = rownumto;
	}
}
