/*
 * Holds three named int identifiers, starting 0x7f05, as non-final static fields.
 */
package com.example.mvvm;

public final class R$bool {
	public static int abc_action_bar_embed_tabs = 0x7f050000;
	public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
	public static int mtrl_btn_textappearance_all_caps = 0x7f050007;

	private R$bool() {}
}
