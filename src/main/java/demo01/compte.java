/*
 * Account with an integer balance that starts at 0 and changes only through deposits and
 * withdrawals.
 */
package demo01;

class compte
{
  int solde  = 0;
  String titulaire ;
  int numero ;
 
  compte(String nom , int num)
  {
   titulaire= nom ;
   numero=  num ;
  }
  
  void depot(int montant)
  {
    solde+=montant ;
  }
  
  void retrait(int montant)
  {
    solde-=montant;
  }
  
  /**
   * Takes montant out of autre and adds it here; there is no balance check.
   */
  void virement(int montant, compte autre)
  {
    autre.retrait(montant);
    depot(montant);
  }
  void afficher()
  {
    System.out.println("Salut patoche");
  }
}
