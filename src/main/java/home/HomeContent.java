/*
 * A feed item that carries only its type, which is null until set.
 */
package home;

import com.tallefen.model.HomeContentType;

/**
 * One item of the home feed, built from a frame's content by Frame.Content.toHomeContent().
 */
public class HomeContent {
    public HomeContentType type;
}
