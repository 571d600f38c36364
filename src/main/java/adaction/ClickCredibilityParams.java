package adaction;

/**
 * What is known about a click that an action handler may check (passed through, not read yet).
 */
public class ClickCredibilityParams {
}
