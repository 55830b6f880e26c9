package app.view;

// Per-view data kept by ViewCompatHelper
public class ViewInfo {
}
