/* Replacement for the prompt library's PromptButtonListener (me.leefeng.promptlibrary, not served by any registry): called when its PromptButton is pressed. */
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
