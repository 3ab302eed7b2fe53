package demo01;

/**
 * Sets the inherited Vehicule fields: vitesse 90, nombre_de_places 5.
 */
class Automobile extends Vehicule // Heritage
{
  public Automobile() // constructeur de automobile
  {
    vitesse= 90;
    nombre_de_places=5;
  }
} // fin classe automobile
