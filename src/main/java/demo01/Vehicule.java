/*
 * Holds the speed and seat count that subclasses set in their constructors.
 */
package demo01;

class Vehicule
{
  public int vitesse;
  public int nombre_de_places;
}
