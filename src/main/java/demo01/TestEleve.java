/*
 * Builds an Automobile, waits 2.5 seconds, opens two accounts with a transfer between them, then
 * moves a Point.
 */
package demo01;

class TestEleve
{
  public static void main(String[] arg) throws InterruptedException
  {
      Automobile coco =  new Automobile();
      coco.nombre_de_places = 789;
      
     int toto = 5;
     toto = 45;
 
     Thread.sleep(2500);
  
     compte martin;
     compte paul;
     
     martin = new compte("martin",1412);
     paul = new compte("paul",14);
     
     martin.depot(850);
     // Takes 125 from martin into paul: martin goes from 850 to 725, and paul from 0 to 125.
     paul.virement(125,martin);
     
     System.out.println("Salut patoche"); 
    Point a= new Point(7,204);
    a.init(8,18);
    a.set_positionxy(10, 20);
    
    int tab [] = new int[10];
  }
}
