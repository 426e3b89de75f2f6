// Stand-in for the outside client library pnbclient: paging request (action FirstPage/PriorPage/NextPage/LastPage/GotoPage).
package pnbclient.infobase;

import java.io.Serializable;

public class PageActionInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String pageaction;
	private int currentpagenum;
	private int rowsperpage;
	private int topagenum;

	public String getPageaction() {
		return pageaction;
	}

	public void setPageaction(String pageaction) {
		this.pageaction = pageaction;
	}

	public int getCurrentpagenum() {
		return currentpagenum;
	}

	public void setCurrentpagenum(int currentpagenum) {
		this.currentpagenum = currentpagenum;
	}

	public int getRowsperpage() {
		return rowsperpage;
	}

	public void setRowsperpage(int rowsperpage) {
		this.rowsperpage = rowsperpage;
	}

	public int getTopagenum() {
		return topagenum;
	}

	public void setTopagenum(int topagenum) {
		this.topagenum = topagenum;
	}
}
