package demo01;

/**
 * x and y are private, so only these methods change them.
 */
class Point
{
  // Attributs x et y
  private int x,y;
  // Constructeur
  Point(int abs,int ord)
  {
    x = abs;
    y = ord;
  }
  // Methode d'intialisation du point
  void init(int abs, int ord)
  {
    x = abs;
    y = ord;
  }
  // Methode de deplacement du point
  void deplace(int dx, int dy)
  {
    // Relative move: from (8,18), deplace(2,-3) gives (10,15).
    x+= dx;
    y+= dy ;
  }
  // methode pour afficher sur la sortie std
  void affiche()
  {
    System.out.println("plouf");
  }
  // Methode de positionnement du point
  void set_positionxy(int abs , int ord)
  {
    x = abs ;
    y = ord ;
  }
} // Fin class point
