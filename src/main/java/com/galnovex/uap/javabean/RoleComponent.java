package com.galnovex.uap.javabean;

/**
 * Ordered by display_order read as a decimal integer.
 */
public class RoleComponent implements Comparable<RoleComponent> {

	private String attr;
	private String control_key;
	private String control_name;
	private String control_type;
	private String display_order;
	private String web_url;
	private String andr_url;

	public String getAttr() {
		return attr;
	}

	public void setAttr(String attr) {
		this.attr = attr;
	}

	public String getControl_key() {
		return control_key;
	}

	public void setControl_key(String control_key) {
		this.control_key = control_key;
	}

	public String getControl_name() {
		return control_name;
	}

	public void setControl_name(String control_name) {
		this.control_name = control_name;
	}

	public String getControl_type() {
		return control_type;
	}

	public void setControl_type(String control_type) {
		this.control_type = control_type;
	}

	public String getDisplay_order() {
		return display_order;
	}

	public void setDisplay_order(String display_order) {
		this.display_order = display_order;
	}

	public String getWeb_url() {
		return web_url;
	}

	public void setWeb_url(String web_url) {
		this.web_url = web_url;
	}

	public String getAndr_url() {
		return andr_url;
	}

	public void setAndr_url(String andr_url) {
		this.andr_url = andr_url;
	}

	/**
	 * Parses both orders on every call, so a null, empty or non-numeric display_order throws
	 * NumberFormatException during a sort. Ordering is numeric, not textual: "10" sorts after "9".
	 */
	@Override
	public int compareTo(RoleComponent roleComponent) {
		return Integer.compare(Integer.parseInt(getDisplay_order()), Integer.parseInt(
				roleComponent.getDisplay_order()));
	}
}
