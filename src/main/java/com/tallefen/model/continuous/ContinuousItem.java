/*
 * ContinuousItem is a serializable model of a consecutive sign-in block: its display text, a
 * progress value, whether signing is allowed today, and one OneDayTask for each entry in tasks.
 */
package com.tallefen.model.continuous;

import java.io.Serializable;
import java.util.List;

public class ContinuousItem implements Serializable {
    public String title;
    public String button_text;
    public int progress;
    public boolean can_sign_today;
    /**
     * The order of the list is kept as received, and toString prints it through each OneDayTask's
     * own toString.
     */
    public List<OneDayTask> tasks;

    @Override
    public String toString() {
        return "ContinuousItem{" +
                "title='" + title + '\'' +
                ", button_text='" + button_text + '\'' +
                ", progress=" + progress +
                ", can_sign_today=" + can_sign_today +
                ", tasks=" + tasks +
                '}';
    }
}
