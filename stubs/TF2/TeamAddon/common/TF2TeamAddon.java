// Stand-in for the TF2 team addon, an outside mod that can't be had here, not its code. It
// holds which team each player is in.
package TF2.TeamAddon.common;

import java.util.HashMap;
import java.util.Map;

public class TF2TeamAddon
{
  /** Username to team: true for blue, false for red. A player not listed is in no team. */
  public static final Map<String, Boolean> teams = new HashMap<String, Boolean>();

  /** Whether the player is in the blue team (blue true) or the red team (blue false). */
  public static boolean isPlayerInTeam(String username, boolean blue)
  {
    return Boolean.valueOf(blue).equals(teams.get(username));
  }
}
