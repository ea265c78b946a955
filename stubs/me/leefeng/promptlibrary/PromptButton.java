/* Replacement for the prompt library's PromptButton (me.leefeng.promptlibrary, not served by any registry): a button text and its listener for PromptDialog.showWarnAlert. */
package me.leefeng.promptlibrary;

public class PromptButton {
    final String text;
    final PromptButtonListener listener;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
