/*
 * Describes a navigation tab by route, label and icon. equals, hashCode and toString are built
 * from all three fields.
 */
package app.actions;

public final class NavTab {
  public final String route;
  public final String label;
  public final k0.e_2 icon;

  public NavTab(String route, String label, k0.e_2 icon) {
    this.route = route;
    this.label = label;
    this.icon = icon;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NavTab)) {
      return false;
    }
    NavTab other = (NavTab) o;
    if (!x4.k_2.a(this.route, other.route)) {
      return false;
    }
    if (!x4.k_2.a(this.label, other.label)) {
      return false;
    }
    return x4.k_2.a(this.icon, other.icon);
  }

  @Override
  public final int hashCode() {
    // Starts from route.hashCode() * 31, mixes in the label through A3.P_2.c and adds the icon
    // hash, so a null route, label or icon throws here.
    return this.icon.hashCode() + A3.P_2.c(this.label, this.route.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    return "Tab(route=" + this.route + ", label=" + this.label + ", icon=" + this.icon + ")";
  }
}
